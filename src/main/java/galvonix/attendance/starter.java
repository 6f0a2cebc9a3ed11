package galvonix.attendance;

/**
 * The starter module. It has no subs of its own in this app; main runs its process globals.
 */
public class starter {
public static String _process_globals() throws Exception{
return "";
}
}
