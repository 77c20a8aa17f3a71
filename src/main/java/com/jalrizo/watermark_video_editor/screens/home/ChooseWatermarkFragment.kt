/*
 * Shows a preview of the video whose path is held in the activity-scoped HomeViewModel, and offers
 * four ways to add a watermark. Three buttons navigate to the text, image and logo watermark
 * dialogs. The fourth opens a system image picker, and a picked image goes straight to
 * EditorActivity. Meanwhile ten Firestore documents are fetched into the repository, whose
 * LiveData fills the template list.
 */
package com.jalrizo.watermark_video_editor.screens.home

import thumbnails.WatermarkTemplateAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.jalrizo.watermark_video_editor.R
import com.jalrizo.watermark_video_editor.databinding.ChooseWatermarkFragmentBinding
import com.jalrizo.watermark_video_editor.model.UserInput
import com.jalrizo.watermark_video_editor.screens.EditorActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import repository.WatermarkSampleRepo
import app.crashreport.AppUtils
import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import di.FragmentComponentBuilder

@AndroidEntryPoint
class ChooseWatermarkFragment :
    Fragment(R.layout.choose_watermark_fragment) {

    lateinit var binding: ChooseWatermarkFragmentBinding

    @Inject
    lateinit var sessionStore: AppUtils

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var watermarkTemplateAdapter: WatermarkTemplateAdapter

    @Inject
    lateinit var watermarkSampleRepo: WatermarkSampleRepo

    /**
     * activityViewModels returns the instance scoped to the host activity, so the video path set
     * before this screen is visible here.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Copied from the view model in onViewCreated so onActivityResult can use it after the picker
     * returns.
     */
    private var videoPath: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as FragmentComponentBuilder).injectChooseWatermarkFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = ChooseWatermarkFragmentBinding.bind(view)

        (activity as HomeActivity).supportActionBar?.let {

            it.title = "Select Watermark"

            it.setDisplayHomeAsUpEnabled(true)
        }

        videoPath = viewModel.videoPath

        binding.videoView.setVideoURI(Uri.parse(videoPath))
        // seekTo takes milliseconds, so the preview is positioned one second into the video.
        binding.videoView.seekTo(1000)

        binding.button.setOnClickListener {
            it.findNavController()
                .navigate(ChooseWatermarkFragmentDirections.actionChooseWatermarkFragmentToTextWatermarkDialogFragment())
        }

        binding.button1.setOnClickListener {
            it.findNavController()
                .navigate(ChooseWatermarkFragmentDirections.actionChooseWatermarkFragmentToImageWatermarkDialogFragment())
        }

        binding.button2.setOnClickListener {
            it.findNavController()
                .navigate(ChooseWatermarkFragmentDirections.actionChooseWatermarkFragmentToLogoWatermarkDialogFragment())
        }

        binding.button3.setOnClickListener {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            // The request code 12 is the value onActivityResult checks to recognise this picker's
            // result.
            startActivityForResult(Intent.createChooser(intent, "Select an app"), 12)
        }

        watermarkTemplateAdapter.fragment = this

        binding.recyclerView.adapter = watermarkTemplateAdapter

        binding.progressBar.visibility = View.VISIBLE

        // Load the sample documents "collection_1" to "collection_10"
        for (i in 1..10) {
            watermarkSampleRepo.firestore.collection("watermark_collection")
                .document("collection_$i")
                .get(watermarkSampleRepo.source)
                .addOnSuccessListener { watermarkSampleRepo.onWatermarkSampleFetched(it) }
        }

        // Tied to viewLifecycleOwner so the observer is dropped with the view. The progress bar is
        // hidden on any emission, even null, and a null list leaves the adapter's current items in
        // place.
        watermarkSampleRepo.savedOrDefaultWatermarkSamples.observe(viewLifecycleOwner) {

            binding.progressBar.visibility = View.GONE

            if(it != null)
            {
                watermarkTemplateAdapter.differ.submitList(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK shows the toast, including a cancelled pick. An OK
        // result with a different request code does nothing.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 12 && data?.data != null && videoPath != null) {

                val userInput = UserInput(
                    watermarkUri = data.data!!.toString(),
                    inputVideo = videoPath!!
                )

                val intent = Intent(requireContext(), EditorActivity::class.java)

                // The UserInput is sent as JSON under the key "user_input", so the receiving
                // activity must read and parse that same key.
                intent.putExtra("user_input", gson.toJson(userInput))

                startActivity(intent)
            }
        } else {
            context?.let {
                Toast.makeText(it, "Data not found", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
