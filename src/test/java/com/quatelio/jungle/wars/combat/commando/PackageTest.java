/*
 * Robolectric tests check the app's manifest and its generated resource class. One test checks
 * that the package declares and requests its own signature-protected message permission, and that
 * the application's label, icon, banner and theme point at the expected resources. The other
 * checks that every id in each nested class of R resolves back to a resource of that type and
 * name.
 */
package com.quatelio.jungle.wars.combat.commando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageTest {

	@Test
	public void declaresAndRequestsItsOwnPermissionAndNamesItsResources() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager manager = context.getPackageManager();
		String name = context.getPackageName();
		// The permission name must be the package name plus this suffix, so renaming the package
		// means updating the manifest to match.
		assertEquals(name + ".permission.C2D_MESSAGE", Manifest.permission.C2D_MESSAGE);
		PermissionInfo permission = manager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(name, permission.packageName);
		// Signature protection limits the grant to apps signed with the same certificate.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
		String[] requested = manager.getPackageInfo(name, PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
		ApplicationInfo application = context.getApplicationInfo();
		assertEquals(R.string.app_name, application.labelRes);
		assertEquals(R.drawable.app_icon, application.icon);
		assertEquals(R.drawable.app_banner, application.banner);
		assertEquals(R.style.UnityThemeSelector, application.theme);
	}

	@Test
	public void everyIdInRNamesItsOwnResource() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// R fields are static, so getInt takes null.
				int id = field.getInt(null);
				// The field name is the failure message, so a mismatch shows which id is wrong.
				assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
				assertEquals(type.getSimpleName(), field.getName(), resources.getResourceEntryName(id));
			}
		}
	}
}
