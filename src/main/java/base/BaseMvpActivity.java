package base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A screen whose logic lives in a presenter P, made by createPresenter before the layout is set. */
public abstract class BaseMvpActivity<P, B extends ViewDataBinding> extends BaseActivity<B> {

    public P presenter;

    public abstract P createPresenter();

    /** The view that holds the screen's content. */
    public abstract View getContentView();

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }
}
