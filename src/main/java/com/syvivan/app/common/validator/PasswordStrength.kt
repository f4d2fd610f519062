package com.syvivan.app.common.validator

/**
 * Keep constants in value order: PasswordValidator.strength picks one by values()[points], so
 * index equals value.
 */
enum class PasswordStrength(val value: Int) {
    invalid(0),         // Пароль не введён
    short(1),           // Введены буквы но они не удовлетворяют длине
    week(2),            // Длина нормальная, выполнено одно из условий (нижний регистр, верхний регистр, цифра, символ)
    medium(3),          // Длина нормальная, выполнены два условия
    strong(4),          // Длина нормальная, выполнены три условия
    veryStrong(5)       // Длина нормальная, нижний и верхний регистры, цифра и минимум 1 символ
}
