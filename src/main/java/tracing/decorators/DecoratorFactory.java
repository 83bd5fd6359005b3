/*
 * Builds the ordered list of span tag decorators. Each of the seven built-in decorators is kept
 * only if w9.a_2.get().isRuleEnabled accepts its simple class name. After those, one
 * ServiceNameDecorator with keepSpan true is added for every tag that
 * w9.a_2.get().getSplitByTags() returns, and those additions bypass the rule check.
 */
package tracing.decorators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DecoratorFactory
{
    public static List<AppColors> createBuiltinDecorators()
    {
        final List<AppColors> decorators = new ArrayList<>();
        final List<AppColors> builtinDecorators = Arrays.asList(new BrandingApprovedComponent(),
                                                               new ManualDropDecorator(),
                                                               new ManualKeepDecorator(),
                                                               new ServiceTagDecorator(),
                                                               new ServiceNameDecorator(),
                                                               new ServiceNameDecorator("service", false),
                                                               new ServletContextDecorator());
        for (final AppColors decorator : builtinDecorators)
        {
            // Both ServiceNameDecorator instances have the simple name "ServiceNameDecorator", so
            // a single rule turns on or off both "service.name" and "service".
            if (w9.a_2.get().isRuleEnabled(decorator.getClass().getSimpleName()))
            {
                decorators.add(decorator);
            }
        }

        // adding split by tags
        for (final String splitByTag : w9.a_2.get().getSplitByTags())
        {
            decorators.add(new ServiceNameDecorator(splitByTag, true));
        }

        return decorators;
    }
}
