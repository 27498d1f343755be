/*
 * Two static fields with no locking, starting as null and false.
 */
package ads;

/**
 * Process-wide state of the Pangle (csj) SDK: the app id and whether init has succeeded.
 */
public class CsjAdState {
    public static String appId;
    public static boolean initialized;
}
