package search

/** The screen a SearchController works for: it places the controller's fragment. */
interface MvpView {
    fun initFragment(fragment: SearchableFragment?)
}
