package com.syvivan.app.common.type.adapter

/**
 * Marks a field that SerializableAsNullConverter writes as JSON null when its value is null, where
 * Gson would otherwise leave the key out.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SerializeNull
