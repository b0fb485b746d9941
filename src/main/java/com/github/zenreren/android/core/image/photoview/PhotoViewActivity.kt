/*
 * Full-screen pager for zooming through a list of image URLs, opened through the companion start
 * method with the list and the page to show. onCreate reads the extras and then registers the page
 * listener that keeps the counter in step with the selected page. After that it builds the
 * adapter. readArguments must run first because the counter reads photoCount and currentPosition.
 * An empty or missing list closes the screen.
 */
package com.github.zenreren.android.core.image.photoview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.github.zenreren.android.core.R
import com.github.zenreren.android.core.ext.setTxt
import kotlinx.android.synthetic.main.activity_photoview.*
import java.util.ArrayList
import java.util.Locale

/**
 * **Description: 放大缩小查看照片**
 *
 */
class PhotoViewActivity : AppCompatActivity(), PhotoViewAdapter.OnViewTapListener {

    private lateinit var mPhotoList: List<String>
    private var currentPosition: Int = 0
    private lateinit var mAdapter: PhotoViewAdapter
    private var photoCount: Int = 0
    private val countFormat = "%d/%d"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_photoview)

        val bundle: Bundle? = intent.extras

        readArguments(bundle)

        setupListeners()

        init()
    }

    private fun readArguments(bundle: Bundle?) {
        // Missing extras give an empty list and position 0, and the empty list makes
        // setupViewPager finish the activity.
        mPhotoList = bundle?.getStringArrayList(ARG_P1) ?: arrayListOf()
        photoCount = mPhotoList.size
        currentPosition = bundle?.getInt(ARG_P2) ?: 0
    }


    private fun init() {
        setupViewPager()
    }

    private fun setupListeners() {
        updateCountText(currentPosition)
        viewpager.addOnPageChangeListener(object : SimplePageChangListener() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                updateCountText(currentPosition)
            }
        })
        img_back_kf.setOnClickListener { finish() }
    }

    private fun setupViewPager() {
        if(mPhotoList.isNotEmpty()){
            mAdapter = PhotoViewAdapter(this@PhotoViewActivity, mPhotoList, viewpager, this)
            viewpager.adapter = mAdapter
        }else {
            finish()
            return
        }

        // Set after the adapter is attached, so the pager has pages to move to.
        viewpager.currentItem = currentPosition
    }

    fun updateCountText(position: Int) {
        // Shows a 1-based counter: position 0 of 5 photos reads 1/5.
        txt_count_kf.setTxt(countFormat.format(Locale.CHINA, position + 1, photoCount))
    }

    companion object {
        const val ARG_P1: String = "arg_p1"
        const val ARG_P2: String = "arg_p2"
        fun start(context: Context, list: List<String>, position: Int) {
            val intent: Intent = Intent(context, PhotoViewActivity::class.java)
            intent.putExtra(ARG_P2, position)
            // An ArrayList is passed as is and any other List is copied, because the Intent extra
            // takes an ArrayList.
            val arrayList = list as? ArrayList<String>
                    ?: ArrayList(list)
            intent.putStringArrayListExtra(ARG_P1, arrayList)
            context.startActivity(intent)
        }
    }
}
