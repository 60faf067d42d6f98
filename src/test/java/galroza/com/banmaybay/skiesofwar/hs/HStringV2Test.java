/*
 * Checks that MoneyFomat puts a dot between each group of three digits, counting from the right.
 */
package galroza.com.banmaybay.skiesofwar.hs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HStringV2Test {

    /** The form the upgrade cards, the money button and the shop show. */
    @Test
    public void moneyGroupsDigitsInThreesFromTheRight() {
        assertEquals("50.000", HStringV2.MoneyFomat(50000));
        assertEquals("123.456", HStringV2.MoneyFomat(123456));
        assertEquals("1.234.567", HStringV2.MoneyFomat(1234567));
    }
}
