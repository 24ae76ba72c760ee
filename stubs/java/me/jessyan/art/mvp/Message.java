// Stand-in for MVPArt (me.jessyan.art), which no registry serves: the members this project calls.
package me.jessyan.art.mvp;

/**
 * Carries a presenter's reply back to the screen that asked: what tells which call answered.
 */
public class Message {
    public int what;
    public Object obj;
    public String str;
    private IView target;

    public static Message obtain(IView target, Object obj) {
        Message m = new Message();
        m.target = target;
        m.obj = obj;
        return m;
    }

    public IView getTarget() {
        return target;
    }

    /** Hands this message to its screen and keeps it usable for another reply. */
    public void handleMessageToTargetUnrecycle() {
        if (target == null) throw new IllegalStateException("target is null");
        target.handleMessage(this);
    }
}
