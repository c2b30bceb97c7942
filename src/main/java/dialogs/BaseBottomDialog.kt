package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet showing the layout getLayoutId() names; initViews fills it once inflated. */
abstract class BaseBottomDialog : BottomSheetDialogFragment() {

    abstract fun getLayoutId(): Int

    abstract fun initViews(v: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false).also { initViews(it) }
}
