/*
 * Checks the shared email validator with a full address, one missing its domain, one containing a
 * space, and the empty string, which isNotValid must report as invalid.
 */
package com.syvivan.app.common.validator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvivan.app.AppTestBase;

import org.junit.Test;

/** The email rule that the sign-in, sign-up and recovery forms rest on. */
public class EmailValidatorTest extends AppTestBase {

    @Test
    public void acceptsWholeAddressesOnly() {
        assertTrue(EmailValidator.INSTANCE.isValid("jane.doe@example.com"));
        assertFalse(EmailValidator.INSTANCE.isValid("jane.doe@"));
        assertFalse(EmailValidator.INSTANCE.isValid("jane doe@example.com"));
        assertTrue(EmailValidator.INSTANCE.isNotValid(""));
    }
}
