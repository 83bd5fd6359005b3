package faq.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Scope;

/**
 * One interactor and router per FAQ component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FaqScope {
}
