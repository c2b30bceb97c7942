/*
 * Looks up the four views of this screen once, at construction: a SmartRefreshLayout, a
 * RecyclerView, an empty-state TextView and a ProgressBar. Each field is final and holds whatever
 * findViewById returned, which is null for an absent id.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhzqbvraccs.jqs.R;

public class GifManagerActivityBinding extends BaseBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final ProgressBar loading;

    public GifManagerActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        refreshLayout = view(R.id.refreshLayout);
        recyclerView = view(R.id.recyclerView);
        emptyView = view(R.id.emptyView);
        loading = view(R.id.loading);
    }
}
