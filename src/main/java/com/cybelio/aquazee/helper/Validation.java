/*
 * The checks are ordered so that the message of the first failing rule is the one returned.
 */
package com.cybelio.aquazee.helper;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Each check returns the message to show for a bad value, or "" when the value passes.
 */
public class Validation {
    public static final int MIN_PASSWORD_LENGTH = 6;

    public static String isValidUsername(String username) {
        // A username of only spaces, such as "   ", is rejected as empty.
        if (TextUtils.isEmpty(username) || username.trim().isEmpty())
            return "Please enter your username";
        return "";
    }

    public static String isValidEmail(String email) {
        if (TextUtils.isEmpty(email))
            return "Please enter your email";
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches())
            return "Please enter a valid email";
        return "";
    }

    public static String isValidPassword(String password) {
        if (TextUtils.isEmpty(password))
            return "Please enter your password";
        // A five-character password such as abc12 fails here, since 5 < 6.
        if (password.length() < MIN_PASSWORD_LENGTH)
            return "Password must have at least " + MIN_PASSWORD_LENGTH + " characters";
        return "";
    }

    public static String isValidPassword(String password, String passwordConfirmation) {
        String message = isValidPassword(password);
        // The match is tested only after the password passes, so a null password never reaches
        // equals and its own message is returned; a null confirmation counts as a mismatch.
        if (TextUtils.isEmpty(message) && !password.equals(passwordConfirmation))
            return "Passwords do not match";
        return message;
    }
}
