package com.syvivan.app.common.validator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The email rule that the sign-in, sign-up and recovery forms rest on. */
@RunWith(RobolectricTestRunner.class)
public class EmailValidatorTest {

    @Test
    public void acceptsWholeAddressesOnly() {
        assertTrue(EmailValidator.INSTANCE.isValid("jane.doe@example.com"));
        assertFalse(EmailValidator.INSTANCE.isValid("jane.doe@"));
        assertFalse(EmailValidator.INSTANCE.isValid("jane doe@example.com"));
        assertTrue(EmailValidator.INSTANCE.isNotValid(""));
    }
}
