// Stand-in for JPush (a push host service that can't run here): only the members this app calls.
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String message;
    public String extra;
}
