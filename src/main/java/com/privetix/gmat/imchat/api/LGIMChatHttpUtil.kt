/*
 * Lazily creates one shared LGIMChatHttpUtil with double-checked locking, and hands out a single
 * LGIMChatApiService that Network builds for the API_ANSWER host.
 */
package com.privetix.gmat.imchat.api

import com.privetix.factory.net.HostType
import com.privetix.factory.net.Network

class LGIMChatHttpUtil {


    companion object {
        /**
         * Volatile lets threads that check outside the lock see the instance written inside it.
         */
        @Volatile
        private var studyHttpUtil: LGIMChatHttpUtil? = null

        fun getInstance(): LGIMChatHttpUtil {
                if (studyHttpUtil == null) {
                    synchronized(this) {
                        if (studyHttpUtil == null) {
                            studyHttpUtil = LGIMChatHttpUtil();
                        }
                    }
                }
                return studyHttpUtil!!
            }

    }

    /**
     * Built on the first getService call; by lazy also synchronizes that creation.
     */
    private val mService: LGIMChatApiService by lazy {
        Network.remoteService(HostType.API_ANSWER, LGIMChatApiService::class.java)
    }

    fun getService(): LGIMChatApiService {
        return mService
    }

}
