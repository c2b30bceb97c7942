/*
 * Starts the voice animation on the given image view when playback begins and stops it when
 * playback ends, doing nothing for a null view.
 */
package com.base.chat.feature.session.group.adapter

import audio.AudioPlayer
import com.oblaria.androidutils.widget.imageview.TmdImageView
import com.zhzqbvraccs.jqs.R

class AudioPlayListener(val view: TmdImageView?) : AudioPlayer.Listener {

    override fun onPlayStop() {
        view?.setAnimState(R.drawable.audio_voice, false)
    }

    override fun onPlayStart() {
        view?.setAnimState(R.drawable.audio_voice, true)
    }

}
