// Stand-in for org.koin.core.scope.Scope under its R8 name.
package bb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.scope.Scope;

/**
 * Members: a holds the definitions of the scope and a(definition) declares one in it.
 */
public class a_2 extends scope.DependencyScope {
    public final Set a;

    public a_2(Scope scope) {
        super(scope);
        this.a = scope.get_scopeDefinition().getDefinitions();
    }

    public final void a(ua.a_2 definition) {
        Kind kind = definition.e == 2 ? Kind.Factory : Kind.Single;
        BeanDefinition bean = new BeanDefinition(scope.get_scopeDefinition().getQualifier(), definition.b, null,
                definition.c, kind, new ArrayList<>(), new Options(false, false, false), new Properties(new HashMap<>()));
        scope.getKoin().getScopeRegistry().declareDefinition(bean);
    }
}
