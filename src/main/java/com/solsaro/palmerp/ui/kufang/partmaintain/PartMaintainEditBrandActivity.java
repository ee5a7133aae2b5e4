/*
 * Declares an activity that adds nothing to BaseActivity; all its behaviour is inherited.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import com.solsaro.palmerp.ui.BaseActivity;

public class PartMaintainEditBrandActivity extends BaseActivity {
}
