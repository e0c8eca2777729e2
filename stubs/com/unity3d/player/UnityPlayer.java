/*
 * Stand-in for the game engine's player: UnitySendMessage prints each message sent to the game and
 * keeps it in sentMessages for the host to show.
 */
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer
{
	public static final List<String> sentMessages = new ArrayList<String>();

	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		synchronized (sentMessages)
		{
			sentMessages.add(message);
		}
		System.out.println("UnitySendMessage " + gameObject + "." + method + ": " + message);
	}
}
