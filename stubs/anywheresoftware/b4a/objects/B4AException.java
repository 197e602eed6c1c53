package anywheresoftware.b4a.objects;

/** Stand-in for the B4A exception type passed to Application_Error. */
public class B4AException extends Exception {
}
