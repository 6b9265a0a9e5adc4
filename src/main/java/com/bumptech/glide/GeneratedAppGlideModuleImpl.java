package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.syrano.utils.image.SyranoXGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's @GlideModule: Glide loads this class by
 * name on first use, applies SyranoXGlideModule's options and components (after the OkHttp library
 * module's), and builds every RequestManager through GeneratedRequestManagerFactory, so that
 * Glide.with returns ImageRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
	private final SyranoXGlideModule appGlideModule;

	/**
	 * Glide builds this class through a Context constructor, so the parameter must stay even
	 * though it is unused.
	 */
	public GeneratedAppGlideModuleImpl(Context context) {
		appGlideModule = new SyranoXGlideModule();
	}

	@Override
	public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
		appGlideModule.applyOptions(context, builder);
	}

	@Override
	public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
		// The OkHttp library module registers first; the app module's registrations follow on the
		// same registry.
		new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
		appGlideModule.registerComponents(context, glide, registry);
	}

	@Override
	public boolean isManifestParsingEnabled() {
		// When false, Glide skips GlideModules declared in the manifest.
		return appGlideModule.isManifestParsingEnabled();
	}

	@NonNull
	@Override
	public Set<Class<?>> getExcludedModuleClasses() {
		// Nothing is excluded, so the OkHttp library module is always applied.
		return Collections.emptySet();
	}

	@NonNull
	@Override
	GeneratedRequestManagerFactory getRequestManagerFactory() {
		return new GeneratedRequestManagerFactory();
	}
}
