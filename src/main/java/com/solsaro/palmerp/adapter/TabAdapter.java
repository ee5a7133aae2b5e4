/*
 * Supplies a ViewPager with fragments and tab titles kept in two parallel lists, so index i gives
 * page i's fragment and title. addFragment appends to both lists. editTitle replaces one title and
 * refreshes the pager. clear empties both lists without notifying.
 */
package com.solsaro.palmerp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {

	private final List<Fragment> mFragments = new ArrayList<>();
	private final List<String> mFragmentTitles = new ArrayList<>();

	public TabAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * Both lists grow together, which keeps each title aligned with its fragment.
	 */
	public void addFragment(Fragment fragment, String title) {
		mFragments.add(fragment);
		mFragmentTitles.add(title);
	}

	public void clear() {
		mFragments.clear();
		mFragmentTitles.clear();
	}

	/**
	 * Removing and then re-adding at the same index keeps the list length and order; index must be
	 * between 0 and size-1.
	 */
	public void editTitle(String value, int index) {
		mFragmentTitles.remove(index);
		mFragmentTitles.add(index, value);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mFragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return mFragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mFragmentTitles.get(position);
	}
}
