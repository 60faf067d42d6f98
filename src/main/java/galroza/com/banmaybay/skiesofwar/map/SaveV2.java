/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package galroza.com.banmaybay.skiesofwar.map;

public class SaveV2 {
}
