package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base of the binding classes. The data-binding generator does not run in this build, so
 * each binding is written by hand: its fields are the views its layout's code binds, looked up by
 * id once, and no layout has variables or expressions.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    /** A view of this layout by id. */
    protected <T extends View> T view(int id) {
        return getRoot().findViewById(id);
    }

    /** The binding of an included layout, found by the id of its include. */
    protected <T extends ViewDataBinding> T include(int id) {
        return DataBindingUtil.bind(getRoot().findViewById(id));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
