/*
 * Opens a picker for a video, stores the chosen URI in the activity-scoped HomeViewModel and
 * navigates to navVideo, while a second card opens myCreationFragment. Request code 11 ties the
 * click handler to the result check in onActivityResult.
 */
package com.jalrizo.watermark_video_editor.screens.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.jalrizo.watermark_video_editor.R
import com.jalrizo.watermark_video_editor.databinding.ChooseVideoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseVideoFragment : Fragment(R.layout.choose_video) {
    private lateinit var binding: ChooseVideoBinding
    private lateinit var  navController: NavController
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding = ChooseVideoBinding.bind(view)
        navController = view.findNavController()
        binding.pickVideoCard.setOnClickListener {
            // open file picker and wait for the result
            startActivityForResult(intentBuilder("video/*", true), 11)
        }
        (activity as HomeActivity).supportActionBar?.let {
            it.title = "Watermark On Video"
            it.setDisplayHomeAsUpEnabled(false)
        }
        binding.secondaryCard.setOnClickListener {
            navController.navigate(R.id.myCreationFragment)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 11 && data != null) {
            // The !! throws NullPointerException if the result intent carries no URI.
            val videoUri = data.data!!.toString()
            // activityViewModels scopes this to the host activity, so the URI outlives this
            // fragment and other fragments of that activity can read it.
            viewModel.lastUri = videoUri
            Log.d("xyz", "onActivityResult: videoUri=$videoUri")
            navController.navigate(
                R.id.navVideo,
                null
            )
        }

    }
}
