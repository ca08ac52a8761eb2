/*
 * A single static string that any code in the process can read or replace.
 */
package app.ads;

public class SharedState {
    public static String value;
}
