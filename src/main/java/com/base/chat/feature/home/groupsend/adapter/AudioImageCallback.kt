/*
 * Relays audio player start and stop callbacks to an optional image view, turning its voice
 * animation on during playback and off afterwards.
 */
package com.base.chat.feature.home.groupsend.adapter

import com.oblaria.androidutils.widget.imageview.TmdImageView
import com.chatapp.jqs.R
import audio.AudioPlayer

class AudioImageCallback(private val view: TmdImageView?) : AudioPlayer.Listener {
    override fun onPlayStart() {
        view?.setAnimState(R.drawable.audio_voice, true)
    }

    override fun onPlayStop() {
        view?.setAnimState(R.drawable.audio_voice, false)
    }
}
