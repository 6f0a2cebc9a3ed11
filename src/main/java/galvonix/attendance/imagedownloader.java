package galvonix.attendance;

/**
 * The image downloader module. It has no subs of its own in this app; main runs its process globals.
 */
public class imagedownloader {
public static String _process_globals() throws Exception{
return "";
}
}
