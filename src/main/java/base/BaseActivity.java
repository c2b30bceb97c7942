package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import search.SearchableFragment;

/**
 * Base of the app's screens. When getLayoutId() names a layout, onCreate sets it as the content
 * through data binding, keeps its binding and then calls initView(). A screen that returns 0 sets
 * its content itself.
 */
public class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    public B binding;

    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    /** Places the fragment in the container named by its setContainerId. */
    public void initFragment(SearchableFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(fragment.containerId, fragment).commitNow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            binding = DataBindingUtil.setContentView(this, layoutId);
            initView();
        }
    }
}
