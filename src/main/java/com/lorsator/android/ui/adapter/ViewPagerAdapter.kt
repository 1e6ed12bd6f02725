/*
 * Backs a ViewPager2 with fragment instances added through addFragment, each paired with a title
 * kept at the same index. getItemCount and createFragment read the fragment list, and getTitle
 * reads the title list for tab labels.
 */
package com.lorsator.android.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages built from fragments added one by one, each with an optional tab title; titles
 * are looked up by the position the fragment was added at.
 */
class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The two lists stay the same length because addFragment is the only method that adds to
     * either.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String?>()

    fun addFragment(fragment: Fragment, title: String?) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * A position outside the added range throws. A null title is returned as null.
     */
    fun getTitle(position: Int): CharSequence? = titles[position]

    override fun getItemCount() = fragments.size

    /**
     * The page is the instance added at that position, not a newly built one.
     */
    override fun createFragment(position: Int) = fragments[position]
}
