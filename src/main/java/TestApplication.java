import org.restlet.Application;
import org.restlet.Context;
import org.restlet.Restlet;
import org.restlet.Router;
import org.restlet.data.MediaType;

public class TestApplication extends Application {
	
	public TestApplication(Context parentContext) {
        super(parentContext);
        // These extensions are what TestResource looks up from the request URI: ".js" serves JSON
        // and ".xml" serves Atom XML.
        getMetadataService().addExtension("js", MediaType.APPLICATION_JSON, true);
        getMetadataService().addExtension("xml", MediaType.APPLICATION_ATOM_XML, true);
        
	}
	
    @Override
    public Restlet createRoot() {
        Router router = new Router(getContext());
        // Every path is handled by TestResource.
        router.attachDefault( TestResource.class);
        return router;
    }
    

	
}
