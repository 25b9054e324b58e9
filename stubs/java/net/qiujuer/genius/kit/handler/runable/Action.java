// Stand-in for net.qiujuer.genius:kit-handler (not served by any registry): only the members this app calls.
package net.qiujuer.genius.kit.handler.runable;

public interface Action {
    void call();
}
