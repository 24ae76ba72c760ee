// Stand-in for MVPArt (me.jessyan.art), which no registry serves: the members this project calls.
package me.jessyan.art.mvp;

public interface IPresenter {
    void onDestroy();
}
