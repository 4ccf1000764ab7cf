/*
 * Starts a Restlet HTTP server whose application sends every request to TestResource. The
 * constructor maps the "js" and "xml" extensions to JSON and Atom media types, which the resource
 * later looks up by the request's extension.
 */
import org.restlet.Application;
import org.restlet.Component;
import org.restlet.Context;
import org.restlet.Restlet;
import org.restlet.Router;
import org.restlet.data.MediaType;
import org.restlet.data.Protocol;

public class TestApplication extends Application {
	
	public TestApplication(Context parentContext) {
        super(parentContext);
        // TestResource reads the application from this context attribute.
        getContext().getAttributes().put("org.restlet.application", this);
        getMetadataService().addExtension("js", MediaType.APPLICATION_JSON, true);
        getMetadataService().addExtension("xml", MediaType.APPLICATION_ATOM_XML, true);
        
	}
	
    @Override
    public Restlet createRoot() {
        Router router = new Router(getContext());
        // With no other routes attached, every path, whatever its extension, reaches TestResource.
        router.attachDefault( TestResource.class);
        return router;
    }

    public static void main(String[] args) throws Exception {
        Component component = new Component();
        // The port comes from the first argument, or 8182 if none is given; a non-numeric argument
        // makes parseInt throw NumberFormatException.
        component.getServers().add(Protocol.HTTP, args.length > 0 ? Integer.parseInt(args[0]) : 8182);
        component.getDefaultHost().attach(new TestApplication(component.getContext().createChildContext()));
        component.start();
    }
    

	
}
