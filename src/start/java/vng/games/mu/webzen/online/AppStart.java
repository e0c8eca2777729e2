/*
 * The app's start under Robolectric, with this program in the game engine's place: MuApplication
 * starts from the manifest, the launcher FirstActivity gets its permissions and fetches the version
 * config from the local version server (stubs/version-server), and the MainActivity it opens is
 * driven by lines "MethodName arg1 arg2 ..." on standard input; the last argument takes the rest
 * of the line. Each return value and each message sent to the game is printed.
 * Run from the project root with the command in the README.
 */
package vng.games.mu.webzen.online;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class AppStart
{
	@RunWith(RobolectricTestRunner.class)
	public static class Run
	{
		@Test
		public void run() throws Exception
		{
			ShadowLog.stream = System.out;
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.POST_NOTIFICATIONS);
			FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
			Intent next = null;
			for (int i = 0; i < 1000 && next == null; i++)
			{
				shadowOf(Looper.getMainLooper()).idle();
				next = shadowOf(first).getNextStartedActivity();
				Thread.sleep(20);
			}
			if (next == null)
			{
				throw new IllegalStateException("FirstActivity opened nothing");
			}
			System.out.println("FirstActivity opened " + next.getComponent().getClassName());
			MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
			settle();

			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			String line;
			while ((line = in.readLine()) != null)
			{
				line = line.trim();
				if (line.isEmpty())
				{
					continue;
				}
				try
				{
					call(main, line);
				}
				catch (Exception e)
				{
					System.out.println("! " + e);
				}
				settle();
			}
		}

		private void call(MainActivity main, String line) throws Exception
		{
			String[] parts = line.split("\\s+", 2);
			String rest = parts.length > 1 ? parts[1] : "";
			int words = rest.isEmpty() ? 0 : rest.split("\\s+").length;
			Method method = null;
			for (Method m : MainActivity.class.getMethods())
			{
				int n = m.getParameterCount();
				if (m.getName().equals(parts[0]) && n <= words && (words == 0 || n > 0)
						&& (method == null || n > method.getParameterCount()))
				{
					method = m;
				}
			}
			if (method == null)
			{
				throw new NoSuchMethodException(parts[0] + " with " + words + " argument(s)");
			}
			Class<?>[] types = method.getParameterTypes();
			String[] values = types.length == 0 ? new String[0] : rest.split("\\s+", types.length);
			Object[] args = new Object[types.length];
			for (int i = 0; i < types.length; i++)
			{
				args[i] = types[i] == boolean.class ? (Object) Boolean.parseBoolean(values[i])
						: types[i] == int.class ? (Object) Integer.parseInt(values[i]) : values[i];
			}
			Object result = method.invoke(main, args);
			if (method.getReturnType() != void.class)
			{
				System.out.println("= " + result);
			}
		}

		/** Lets posted work finish; the engine's stand-in prints each message that the game gets. */
		private void settle() throws InterruptedException
		{
			for (int i = 0; i < 5; i++)
			{
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(20);
			}
		}
	}

	public static void main(String[] args)
	{
		Result result = JUnitCore.runClasses(Run.class);
		for (Failure failure : result.getFailures())
		{
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
