package y7

import w7.SearchableFragment

/** The screen a SearchController works for: it places the controller's fragment. */
interface MvpView {
    fun initFragment(mSearchableFragment: SearchableFragment?)
}
