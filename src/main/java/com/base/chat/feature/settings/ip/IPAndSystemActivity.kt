/*
 * Displays the connection host and port from IpInfo, device and app details from DeviceUtils and
 * AppUtils, and the public IP address. The host, port and IP rows each have a copy button, which
 * reads the text view when clicked and puts it on the clipboard with a toast. The public IP is
 * first requested from a JSON endpoint that also returns location parts. If that request errors,
 * requestIp walks through ipServices one request at a time. IpRequestCallback advances the shared
 * currentIndex field on each error until every service has been tried.
 */
package com.base.chat.feature.settings.ip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import callback.StringCallback
import com.base.chat.feature.settings.ip.entity.IpCn
import com.zhzqbvraccs.jqs.R
import com.blankj.utilcode.util.AppUtils
import databinding.IpSystemActivityBinding
import http.HttpClient
import listener.ClickListener
import log.Logger
import net.IpInfo
import httpmodel.HttpResponse
import toast.ToastUtils
import utils.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import utils.JsonUtils
import java.util.Locale

class IPAndSystemActivity : BaseActivity<IpSystemActivityBinding>() {

    /**
     * These are plain-text fallbacks tried in array order, and the body of the first one that
     * succeeds is written into ipText.
     */
    private val ipServices = arrayOf(
        "https://icanhazip.com/",            // Icanhazip IP 服务
        "https://ipecho.net/plain",    // Ipecho IP 服务
        "https://ipinfo.io/ip"               // Ipinfo IP 服务
    )

    /**
     * Only IpRequestCallback.onError changes this value, incrementing it by one per failed
     * fallback. It is never reset, so it matches the index passed to requestIp only while the
     * chain starts from 0.
     */
    var currentIndex = 0 // 当前尝试的服务索引

    override fun getLayoutId(): Int {
        return R.layout.ip_system_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleView.setTitle("IP 和 系统信息")

        binding.hostText.setText(IpInfo.getHost())
        binding.copyHostButton.setOnClickListener(
            object : ClickListener() {
                override fun onViewClick(v: View?) {
                    // The text is read at click time, so the button copies whatever the view
                    // currently shows.
                    ClipboardUtils.copy(binding.hostText.getText())
                    ToastUtils.show("复制 " + binding.hostText.getText() + " 成功")
                }
            })

        binding.portText.setText(IpInfo.getPort().toString())
        binding.copyPortButton.setOnClickListener(
            object : ClickListener() {
                override fun onViewClick(v: View?) {
                    ClipboardUtils.copy(binding.portText.getText())
                    ToastUtils.show("复制 " + binding.portText.getText() + " 成功")
                }
            })

        binding.manufacturerText.setText(DeviceUtils.getManufacturer())
        binding.modelText.setText(DeviceUtils.getModel())
        binding.osVersionText.setText(DeviceUtils.getSDKVersionName())
        binding.sdkVersionText.setText(DeviceUtils.getSDKVersionCode().toString())

        binding.appNameText.setText(AppUtils.getAppName())
        // The version name is prefixed with "v " using the default locale.
        binding.versionNameText.setText(
            String.format(
                Locale.getDefault(), "v %s", AppUtils.getAppVersionName()
            )
        )
        binding.versionCodeText.setText(AppUtils.getAppVersionCode().toString())

        // The request is asynchronous, so the IP copy button copies an empty or earlier text until
        // a response arrives.
        fetchIpLocation()
        binding.copyIpButton.setOnClickListener(
            object : ClickListener() {
                override fun onViewClick(v: View?) {
                    ClipboardUtils.copy(binding.ipText.getText())
                    ToastUtils.show("复制 " + binding.ipText.getText() + " 成功")
                }
            })
    }

    /**
     * A successful response writes the location prefix plus the IP into ipText. An error response
     * falls through to the plain-text services.
     */
    fun fetchIpLocation() {
        HttpClient
            .get("https://myip.ipip.net/json")
            .execute(object : StringCallback() {
                override fun onError(response: HttpResponse<String>?) {
                    requestIp()
                }

                override fun onSuccess(response: HttpResponse<String>?) {
                    // The body is parsed into IpCn, and at most the first two location entries are
                    // joined with trailing spaces before the IP. For example, a location of
                    // ["A","B","C"] gives "A B " followed by the IP, and ["A"] gives "A " followed
                    // by the IP.
                    val ipCn: IpCn = JsonUtils.fromJson(response?.body(), IpCn::class.java)
                    val sb = StringBuilder()
                    // An absent or empty location list leaves the prefix empty, so only the IP is
                    // written.
                    if (ipCn.data?.location?.isNotEmpty() == true) {
                        sb.apply {
                            append(ipCn.data?.location?.get(0))
                            append(" ")
                            if (ipCn.data?.location!!.size >= 2) {
                                append(ipCn.data?.location?.get(1))
                                append(" ")
                            }
                        }
                    }

                    binding.ipText.setText(sb.toString() + ipCn.data?.ip)
                }
            })
    }

    /**
     * An index past the end of ipServices stops the chain without touching ipText. Each call
     * issues exactly one request, and the callback decides whether to go on.
     */
    fun requestIp(index: Int = 0) {
        if (index >= ipServices.size) {
            return // 所有服务均失败
        }
        val url = ipServices[index]
        HttpClient
            .get(url)
            .execute(IpRequestCallback(index, url, this))
    }


    /**
     * index and url are used only for logging. The next index to try comes from the activity's
     * currentIndex, not from this index.
     */
    class IpRequestCallback(
        val index: Int,
        private val url: String,
        private val activity: IPAndSystemActivity
    ) :
        StringCallback() {

        /**
         * Each failure moves to the next service. For example, failures at 0 and 1 lead to
         * requests for 1 and then 2, and a third failure calls requestIp(3), which returns.
         */
        override fun onError(response: HttpResponse<String>?) {
            activity.currentIndex++
            activity.requestIp(activity.currentIndex)
        }

        override fun onSuccess(response: HttpResponse<String>?) {
            Logger.info("index $index   $url ----> ${response?.body()}")
            // The raw response body is shown as-is, with no parsing or trimming.
            activity.binding.ipText.setText(response?.body().toString())
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, IPAndSystemActivity::class.java))
        }
    }


}
