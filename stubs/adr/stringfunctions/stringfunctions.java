// Stand-in for the string-functions library; the app only creates one.
package adr.stringfunctions;

public class stringfunctions {
}
