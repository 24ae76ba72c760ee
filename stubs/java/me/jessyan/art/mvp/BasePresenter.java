// Stand-in for MVPArt (me.jessyan.art), which no registry serves: the members this project calls.
package me.jessyan.art.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the repository and the requests under way; onDestroy disposes of both.
 */
public class BasePresenter<M extends IModel> implements IPresenter {
    protected M mModel;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresenter(M model) {
        mModel = model;
    }

    public void addDispose(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        if (mModel != null) mModel.onDestroy();
        mModel = null;
    }
}
