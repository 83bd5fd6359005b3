/*
 * Drives a language-picker screen: holds the picked language and hands the submitted one to
 * callers through a Maybe. onLanguageChange stores the choice and asks the subclass to re-render,
 * onSubmit emits it and closes the view, and onDismiss completes the current Maybe with no value
 * and starts a fresh one with nothing selected. setView must run before a submit that has a
 * selection, since closing reads the view. Subclasses draw the screen through initialRenderView
 * and renderView.
 */
package com.zenrevan.android.driverapp.mvp.language_v2.view;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.ui.base.BasePresenterWithoutLifecycleImpl;
import app.localization.Language;

import io.reactivex.Maybe;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.MaybeSubject;

import languagepresenter.LanguagePreferencePresenter;
import languagepresenter.LanguagePreferenceView;

/**
 * Base presenter for picking a language; emits the submitted language as its result
 */
public abstract class BaseLanguagePreferencePresenter extends BasePresenterWithoutLifecycleImpl<LanguagePreferenceView> implements LanguagePreferencePresenter {
    @NotNull
    public Optional<Language> selectedLanguage;
    /**
     * Replaced by onDismiss, so a Maybe taken from getResult earlier stays bound to the old
     * subject and sees only its completion.
     */
    @NotNull
    public MaybeSubject<Language> resultSubject;
    public LanguagePreferenceView selectLanguageView;

    public BaseLanguagePreferencePresenter() {
        MaybeSubject<Language> create = MaybeSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<Language>()");
        this.resultSubject = create;
        Optional<Language> empty = Optional.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        this.selectedLanguage = empty;
    }

    @Override
    public void setView(@NotNull LanguagePreferenceView lifecycleEvents) {
        Intrinsics.checkNotNullParameter(lifecycleEvents, "view");
        setSelectLanguageView(lifecycleEvents);
    }

    @Override
    public void onStart() {
        super.onStart();
        initialRenderView();
    }

    @Override
    public void onLanguageChange(@NotNull Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        selectedLanguage = Optional.of(language);
        // Rendering after the store lets renderView read the new choice through
        // getSelectedLanguage.
        renderView();
    }

    @Override
    public void onSubmit() {
        // With nothing selected, submit does nothing: no result is emitted and the view stays
        // open.
        selectedLanguage.ifPresent(language -> {
            emitAndClose(this, language);
            return;
        });
    }

    public static final void emitAndClose(final BaseLanguagePreferencePresenter baseLanguagePreferencePresenter, Language language) {
        Intrinsics.checkNotNullParameter(baseLanguagePreferencePresenter, "this$0");
        // A MaybeSubject emits at most once, and this method does not replace it, so later submits
        // before onDismiss emit nothing more.
        baseLanguagePreferencePresenter.resultSubject.onSuccess(language);
        baseLanguagePreferencePresenter.getSelectLanguageView().close();
    }

    @Override
    public void onDismiss() {
        resultSubject.onComplete();
        MaybeSubject<Language> create = MaybeSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<Language>()");
        this.resultSubject = create;
        Optional<Language> empty = Optional.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        this.selectedLanguage = empty;
    }

    @Override
    @NotNull
    public Maybe<Language> getResult() {
        return this.resultSubject;
    }

    @NotNull
    public final LanguagePreferenceView getSelectLanguageView() {
        LanguagePreferenceView lifecycleEvents = this.selectLanguageView;
        if (lifecycleEvents != null) {
            return lifecycleEvents;
        }
        // Thrown when setView has not run yet; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("selectLanguageView");
        return null;
    }

    public final void setSelectLanguageView(@NotNull LanguagePreferenceView lifecycleEvents) {
        Intrinsics.checkNotNullParameter(lifecycleEvents, "<set-?>");
        this.selectLanguageView = lifecycleEvents;
    }

    @NotNull
    public final Optional<Language> getSelectedLanguage() {
        return this.selectedLanguage;
    }

    public abstract void renderView();

    public abstract void initialRenderView();
}
