/*
 * Checks the validation helpers, which return an empty string for valid input and a non-empty
 * message otherwise.
 */
package com.cybelio.aquazee.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    @Test
    public void usernameMustNotBeBlank() {
        assertFalse(Validation.isValidUsername("").isEmpty());
        // Whitespace-only input counts as blank.
        assertFalse(Validation.isValidUsername("   ").isEmpty());
        assertEquals("", Validation.isValidUsername("demo"));
    }

    @Test
    public void emailMustBeWellFormed() {
        assertFalse(Validation.isValidEmail("").isEmpty());
        assertFalse(Validation.isValidEmail("demo@").isEmpty());
        assertEquals("", Validation.isValidEmail("demo@example.com"));
    }

    @Test
    public void passwordNeedsLengthAndMatchingConfirmation() {
        assertFalse(Validation.isValidPassword("").isEmpty());
        // Five characters fail and six pass, so the minimum length is six.
        assertFalse(Validation.isValidPassword("12345").isEmpty());
        assertEquals("", Validation.isValidPassword("123456"));
        // The two-argument form also compares the confirmation and returns its own message on a
        // mismatch.
        assertEquals("Passwords do not match", Validation.isValidPassword("123456", "654321"));
        assertEquals("", Validation.isValidPassword("123456", "123456"));
    }
}
