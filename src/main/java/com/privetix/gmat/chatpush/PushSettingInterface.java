/*
 * Operations a push setup exposes: start it, stop it, and attach or detach a user ID.
 */
package com.privetix.gmat.chatpush;

public  interface PushSettingInterface {
	 void init();
	 void bindUserID(String userId);
	 void unBindUserID(String userId);
     void unInit();
}
