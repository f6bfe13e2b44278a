/*
 * Hosts a two-page merchant screen: a pager with swiping turned off holds a message fragment and a
 * mine fragment, and two tab views switch between them. init fills the fragment list and sets the
 * adapter, while initListener wires the tabs so that selecting one clears the other and sets the
 * status mode for that page. Pressing back sends the task to the background instead of finishing
 * the activity.
 */
package com.cn.caltenor.android.merchant

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.base.BasePagerAdapter
import kotlinx.android.synthetic.main.acivity_merchant_main.*

class MerchantMainActivity :BaseActivity(){

    // List order sets the page index: 0 is the message page and 1 the mine page, matching the
    // setCurrentItem calls below.
    private val fragments = mutableListOf<Fragment>()

    override fun getContentViewId(): Int {
        return R.layout.acivity_merchant_main
    }

    override fun init() {
        initFragment()
    }

    private  fun  initFragment(){
        fragments.add(MerchantMessageFragment.newInstance())
        fragments.add(MerchantMineFragment.newInstance())
        viewPager.apply {
            setCanSwipe(false)
            // With only two pages, a limit of 2 keeps the other page retained instead of
            // rebuilding it on each switch.
            offscreenPageLimit = 2
            adapter = BasePagerAdapter(supportFragmentManager, fragments)
        }
    }

    override fun initListener() {
        tab_message.apply {
            isSelected = true
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    this@apply.apply {
                        // Clicks are blocked for 1000 ms after every tap, even a tap on the tab
                        // that is already selected, so quick repeat taps are ignored.
                        isClickable = false
                        // Tapping the tab that is already selected changes no page or state.
                        if (!tab_message.isSelected) {
                            viewPager.setCurrentItem(0, false)
                            tab_message.isSelected = true
                            tab_mine.isSelected = false
                            setStatusMode(true)
                        }
                        postDelayed({
                            this@apply.apply {
                                isClickable = true
                            }
                        }, 1000L)
                    }
                }

            })
        }

        tab_mine.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tab_mine.apply {
                    isClickable = false
                    if (!tab_mine.isSelected) {
                        viewPager.setCurrentItem(1, false)
                        tab_message.isSelected = false
                        tab_mine.isSelected = true
                        setStatusMode(false)
                    }
                    postDelayed({
                        tab_mine.apply {
                            isClickable = true
                        }
                    }, 1000L)
                }
            }

        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when(keyCode){
            KeyEvent.KEYCODE_BACK ->{
                // Returning true consumes the key, so the default back handling never finishes the
                // activity.
                moveTaskToBack(true)
                true
            }else ->super.onKeyDown(keyCode, event)
        }
    }
}
