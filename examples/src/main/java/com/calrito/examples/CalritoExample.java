/*
 * Runs two independent steps: a one-recipient message is wrapped in an HttpPack and checked, and
 * the verifier's code is printed; then its fields are copied into a PackInfo, pushed under a Redis
 * key and popped straight back.
 */
package com.calrito.examples;

import com.calrito.multichannel.userinterface.pack.HttpPack;
import com.calrito.multichannel.userinterface.pack.HttpPackVerify;
import com.calrito.multichannel.userinterface.pack.Message;
import com.calrito.multichannel.userinterface.pack.entity.PackInfo;
import com.calrito.multichannel.userinterface.redis.RedisService;
import com.calrito.multichannel.userinterface.serial.SerialPackInfo;
import com.calrito.util.MatcheServer;

/**
 * 001_calrito: checks a pack with HttpPackVerify, then queues it as a PackInfo in Redis
 * (config.yaml) and pops it back.
 */
public class CalritoExample {
	public static void main(String[] args) {
		Message message = new Message();
		message.userName = "example";
		message.mobile = "13800000001";
		message.mobileNum = 1;
		message.content = "hello from the library";
		HttpPack pack = new HttpPack();
		pack.setPackInfo(message);
		HttpPackVerify verify = new HttpPackVerify();
		verify.setMatcheServer(new MatcheServer());
		System.out.println("HttpPackVerify code: " + verify.check(pack));

		// Only userName, mobile and content are copied, and nothing here looks at the check's
		// result, so the Redis step runs whatever code the check gave.
		PackInfo packInfo = new PackInfo();
		packInfo.userName = message.userName;
		packInfo.mobile = message.mobile;
		packInfo.content = message.content;
		RedisService redis = new RedisService();
		redis.setSerialPackInfo(new SerialPackInfo());
		String key = "example:queue";
		System.out.println("pushed, queue length " + redis.pushPackInfo(packInfo, key));
		PackInfo popped = redis.popPackInfo(key);
		System.out.println("popped: mobile " + popped.mobile + ", content \"" + popped.content + "\"");
	}
}
