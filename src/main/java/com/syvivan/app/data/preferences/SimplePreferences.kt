package com.syvivan.app.data.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.Date
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Object that provides an easy way to save and obtain
 * preferences.
 *
 * Example:
 *
 * var myString: String by SimplePreferences.asString(context: Context)
 * var myInt: Int by SimplePreferences.asInt(context: Context)
 * var myBoolean: Boolean by SimplePreferences.asBoolean(context: Context)
 * var myDate: Date by SimplePreferences.asDate(context: Context)
 */
object SimplePreferences {

    /**
     * Extension property to get the name of this application
     */
    private val Context.defaultPreferencesName: String
        get() = applicationContext.getString(applicationContext.applicationInfo.labelRes)

    /**
     * Delegate used to get a `String` preference.
     *
     * @param context Where to get the SharedPreferences object from.
     * @param default Value returned by default by this object.
     * @return A delegate for the preference.
     *
     */
    fun asString(
        context: Context,
        default: String = ""
    ): ReadWriteProperty<Any, String> {
        return PreferenceDelegate(context, default)
    }

    /**
     * Delegate used to get a `Long` preference.
     *
     * @param context Where to get the SharedPreferences object from.
     * @param default Value returned by default by this object.
     * @return A delegate for the preference.
     */
    fun asLong(
        context: Context,
        default: Long = 0L
    ): ReadWriteProperty<Any, Long> {
        return PreferenceDelegate(context, default)
    }

    /**
     * Delegate used to get a `Int` preference.
     *
     * @param context Where to get the SharedPreferences object from.
     * @param default Value returned by default by this object.
     * @return A delegate for the preference.
     */
    fun asInt(
        context: Context,
        default: Int = 0
    ): ReadWriteProperty<Any, Int> {
        return PreferenceDelegate(context, default)
    }

    /**
     * Delegate used to get a `Float` preference.
     *
     * @param context Where to get the SharedPreferences object from.
     * @param default Value returned by default by this object.
     * @return A delegate for the preference.
     */
    fun asFloat(
        context: Context,
        default: Float = 0f
    ): ReadWriteProperty<Any, Float> {
        return PreferenceDelegate(context, default)
    }

    /**
     * Delegate used to get a `Boolean` preference.
     *
     * @param context Where to get the SharedPreferences object from.
     * @param default Value returned by default by this object.
     * @return A delegate for the preference.
     */
    fun asBoolean(
        context: Context,
        default: Boolean = false
    ): ReadWriteProperty<Any, Boolean> {
        return PreferenceDelegate(context, default)
    }

    /**
     * Delegate used to get a `Date` preference.
     *
     * @param context Where to get the SharedPreferences object from.
     * @param default Value returned by default by this object.
     * @return A delegate for the preference.
     */
    fun asDate(
        context: Context,
        default: Date = Date(0L)
    ): ReadWriteProperty<Any, Date> {
        return PreferenceDelegate(context, default)
    }

    /**
     * Get a preference value directly.
     *
     * @param key Key that represents the preference.
     * @param defaultValue Value to return when the preference is not yet set.
     * @throws IllegalStateException when the defaultValue type is not supported.
     */
    operator fun <T> get(context: Context, key: String, defaultValue: T): T {
        // The file name is the application's label text. A changed or translated label points at a
        // different file, and earlier values are not found there.
        val preference = getPreference(context, context.defaultPreferencesName)
        return getPrefValue(preference, key, defaultValue)
    }

    /**
     * Set a preference.
     *
     * @param key Key that represents the preference.
     * @param value Value of the preference to save.
     */
    operator fun <T> set(context: Context, key: String, value: T) {
        val editor =
            getPreference(
                context,
                context.defaultPreferencesName
            ).edit()

        // Values of an unsupported type are skipped without error, so apply then commits an empty
        // edit.
        setPrefValue(editor, key, value)
        // apply updates memory at once and writes to disk in the background, so a later read in
        // this process already sees the value.
        editor.apply()
    }

    /**
     * Clear all the saved preferences of this app.
     */
    fun clearAll(context: Context) {
        val editor =
            getPreference(
                context,
                context.defaultPreferencesName
            ).edit()

        // Removes every key in the file. That includes keys written by the delegates, since they
        // use the same file name.
        editor.clear()
        editor.apply()
    }

    private fun getPreference(context: Context, name: String): SharedPreferences {
        // The same name returns the same shared instance within the process, so delegates and
        // get/set see each other's writes.
        return context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * Get the preference value using the [defaultValue] type.
     *
     * @param name Key that represents the preference.
     * @param defaultValue Value to return when the preference is not yet set.
     * @throws IllegalStateException when the defaultValue type is not supported.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> getPrefValue(preference: SharedPreferences, name: String, defaultValue: T): T {
        // The runtime type of defaultValue picks the getter, and a null default matches no branch
        // and throws. Reading a key stored under a different type throws ClassCastException from
        // SharedPreferences.
        return when (defaultValue) {
            is String -> preference.getString(name, defaultValue)
            is Float -> preference.getFloat(name, defaultValue)
            is Int -> preference.getInt(name, defaultValue)
            is Boolean -> preference.getBoolean(name, defaultValue)
            is Long -> preference.getLong(name, defaultValue)
            is Date -> preference.getLong(name, defaultValue.time).let { Date(it) }
            else -> throw IllegalStateException("Not supported Preference type.")
        } as T
    }

    /**
     * Set the preference using the [value] type. Values of
     * unsupported types are ignored.
     *
     * @param name Key that represents the preference.
     * @param value Value of the preference to save.
     */
    private fun <T> setPrefValue(
        editor: SharedPreferences.Editor,
        name: String,
        value: T
    ) {
        // A Date is kept as epoch milliseconds in a Long, so a Date key and a Long key of the same
        // name read the same entry. For example, Date(0L) is stored as 0.
        when (value) {
            is String -> editor.putString(name, value)
            is Float -> editor.putFloat(name, value)
            is Int -> editor.putInt(name, value)
            is Boolean -> editor.putBoolean(name, value)
            is Long -> editor.putLong(name, value)
            is Date -> editor.putLong(name, value.time)
        }
    }

    /**
     * Delegate used to get/set a preference when its value type is unknown.
     *
     * @param appContext Context used to get the default preference.
     * @param defaultValue Default value of the preference.
     */
    private class PreferenceDelegate<T>(
        appContext: Context,
        val defaultValue: T
    ) : ReadWriteProperty<Any?, T> {

        /**
         * Resolved on first access rather than at declaration. NONE adds no locking, so concurrent
         * first reads may each compute it.
         */
        val prefName: String by lazy(mode = LazyThreadSafetyMode.NONE) {
            appContext.defaultPreferencesName
        }

        private var value: T = defaultValue

        val sharedPreferences: SharedPreferences by lazy(mode = LazyThreadSafetyMode.NONE) {
            appContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // Reads storage on every access, so edits made through set() or clearAll() are seen.
            // The key is the property name.
            value = getPrefValue(sharedPreferences, property.name, defaultValue)
            return value
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val editor = sharedPreferences.edit()
            setPrefValue(editor, property.name, value)
            this.value = value
            editor.apply()
        }
    }
}
