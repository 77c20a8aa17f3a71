package w0;

import com.bumptech.glide.load.engine.Resource;

/**
 * A decoded Glide Resource.
 */
public final class y_2 implements Resource<Object> {
    public final Resource resource;

    public y_2(Resource resource) {
        this.resource = resource;
    }

    @Override
    public Class<Object> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Object get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        resource.recycle();
    }
}
