/*
 * Walks the address dialog through a full pick, using a repository backed by the bundled region
 * asset. The dialog lists provinces, a tap on a province adds its tab and lists its cities, and a
 * tap on a city lists its districts. A tap on a district reports all three choices to the listener
 * and closes the dialog. Views are found by their visible text, and the main looper is idled after
 * each tap so posted updates land.
 */
package com.github.zenreren.android.core.views.address

import android.content.Context
import android.os.Looper
import android.os.Parcel
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.zenreren.android.core.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressDialogFragmentTest {

    /** One node of the region tree in pca-code.json, as the app's repository reads it. */
    private class Region(val code: String, val name: String, val children: ArrayList<Region>) : KfAddress {
        override val kfId get() = code
        override val kfName get() = name
        override val data get() = children
        override fun writeToParcel(dest: Parcel, flags: Int) {}
        override fun describeContents() = 0
    }

    /** Reads the bundled region tree; each lower level comes from its parent node. */
    private class AssetRepository(private val context: Context) : AddressRepository() {
        override fun getProvinceList(callback: Callback) {
            val json = context.assets.open("pca-code.json").reader().readText()
            // Gson fills Region by reflection; the TypeToken keeps the generic list type at
            // runtime.
            callback.onResult(Gson().fromJson<ArrayList<Region>>(json, object : TypeToken<ArrayList<Region>>() {}.type))
        }

        /**
         * Cities and districts need no further loading: they are the children already parsed with
         * the province tree.
         */
        override fun loadCities(province: KfAddress, callback: Callback) = callback.onResult(province.data)

        override fun loadCountries(city: KfAddress, callback: Callback) = callback.onResult(city.data)
    }

    /**
     * Collects the text of every shown TextView, depth first, so assertions see only what is on
     * screen.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> if (isShown) listOf(text.toString()) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Clicks the first shown TextView whose text matches exactly, searching depth first; a missing
     * match throws a NullPointerException.
     */
    private fun View.tap(text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        find(this)!!.performClick()
        // Idles the main looper so whatever the click posted has run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun picksProvinceThenCityThenDistrict() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked = ""
        val dialog = AddressDialogFragment().setup(AssetRepository(activity), object : AddressView.OnSelectedListener {
            override fun onSelected(province: KfAddress, city: KfAddress, district: KfAddress) {
                picked = "${province.kfId} ${city.kfName} ${district.kfName}"
            }
        })
        dialog.show(activity.supportFragmentManager, "address")
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.dialog.window!!.decorView
        // Province names and the tab's pending text are all visible once the dialog shows.
        assertTrue(root.texts().containsAll(listOf("北京市", "上海市", "浙江省", "广东省", "请选择")))

        root.tap("浙江省")
        val tabs = root.findViewById<View>(R.id.pagertab_kf).texts()
        // Choosing a province makes it a tab and adds a new pending tab after it.
        assertEquals(listOf("浙江省", "请选择"), tabs)
        assertTrue(root.texts().containsAll(listOf("杭州市", "宁波市")))

        root.tap("杭州市")
        assertTrue(root.texts().containsAll(listOf("上城区", "西湖区", "滨江区")))
        root.tap("西湖区")

        // The listener gets the province by id and the city and district by name; the province's
        // code in the asset is 33.
        assertEquals("33 杭州市 西湖区", picked)
        // Picking the district removes the dialog.
        assertFalse(dialog.isAdded)
    }
}
