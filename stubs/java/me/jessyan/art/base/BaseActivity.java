// Stand-in for MVPArt (me.jessyan.art), which no registry serves: the members this project calls.
package me.jessyan.art.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.jessyan.art.mvp.IPresenter;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * A screen: sets the layout from initView, binds its views, obtains its presenter, registers with the
 * event bus when it has @Subscriber methods, then fills itself in initData. onDestroy undoes all that.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected P mPresenter;
    private Unbinder mUnbinder;
    private boolean mUseEventBus;

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public abstract P obtainPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        mPresenter = obtainPresenter();
        for (Method m : getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Subscriber.class)) mUseEventBus = true;
        }
        if (mUseEventBus) EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        mUnbinder = null;
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
        if (mUseEventBus) EventBus.getDefault().unregister(this);
    }
}
