package com.base.chat.feature.main

import base.BaseActivity
import com.zhzqbvraccs.jqs.R
import databinding.TmdMainActivityBinding

/** The launcher: the home title bar, titled with the app's name. */
class MainActivity : BaseActivity<TmdMainActivityBinding>() {

    override fun getLayoutId() = R.layout.tmd_main_activity

    override fun initView() = binding.titleBar.setTitle(R.string.app_name)
}
