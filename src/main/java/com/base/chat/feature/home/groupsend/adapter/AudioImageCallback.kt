package com.base.chat.feature.home.groupsend.adapter

import com.oblaria.androidutils.widget.imageview.TmdImageView
import com.chatapp.jqs.R
import wf.AudioPlayer

/**
 * Animates the voice icon while audio plays. A null view turns both calls into no-ops.
 */
class AudioImageCallback(private val view: TmdImageView?) : AudioPlayer.Callback {
    override fun onStart() {
        view?.loadAnimation(R.drawable.audio_voice, true)
    }

    override fun onStop() {
        view?.loadAnimation(R.drawable.audio_voice, false)
    }
}
