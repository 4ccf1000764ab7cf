/*
 * Chooses the response media type from the request path's extension, not from the client's
 * preferences, then returns a fixed string body. The constructor finds the application through its
 * context attribute, resolves the extension with its metadata service and registers one variant,
 * which represent then turns into text.
 */
import org.restlet.Application;
import org.restlet.Context;
import org.restlet.data.MediaType;
import org.restlet.data.Metadata;
import org.restlet.data.Request;
import org.restlet.data.Response;
import org.restlet.resource.Representation;
import org.restlet.resource.Resource;
import org.restlet.resource.ResourceException;
import org.restlet.resource.StringRepresentation;
import org.restlet.resource.Variant;

public class TestResource extends Resource {

	public TestResource(Context context, Request request, Response response) {
		super(context, request, response);
		
		// With negotiation off, the single variant added below is the one served.
		setNegotiateContent(false);
		
		
      // 根据访问路径的扩展名确定返回的媒体类型
      String uri = request.getResourceRef().getPath();
      String ext = null;
      // The extension is everything after the last dot in the whole path, e.g. "/items.js" gives
      // "js", which maps to JSON.
      if(uri.lastIndexOf(".") != -1){
      	ext = uri.substring(uri.lastIndexOf(".") + 1);
      }
      Application application = (Application)context.getAttributes().get("org.restlet.application");
      Metadata metadata = application.getMetadataService().getMetadata(ext);
      // The instanceof check lets only media types through; anything else, or no match, falls back
      // to plain text.
      if(metadata != null && metadata instanceof MediaType){
          this.getVariants().add(new Variant((MediaType)metadata));
      }else{
      	//默认是文本
          this.getVariants().add(new Variant(MediaType.TEXT_PLAIN));
      }
	}


	@Override
	 public Representation represent(Variant variant) throws ResourceException {
		Representation rep = null;
       
      if(MediaType.APPLICATION_JSON.equals(variant.getMediaType())){
          rep = new StringRepresentation("test JSON", variant.getMediaType());
      }else{
          // Other types get "test" followed by the media type, e.g. "testtext/plain".
          rep = new StringRepresentation("test" + variant.getMediaType(), variant.getMediaType());
      }
      
      return rep;
  }

}
