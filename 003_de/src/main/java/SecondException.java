/**
 * Checked exception type with no members, giving callers a distinct type to throw and catch.
 */
class SecondException extends Exception{

}
