#!/usr/bin/env python3
"""Build step run by Maven (generate-test-resources): points the app's outside hosts at the local stand-in server.

Writes into <target>/stub-network/: a hosts file (every host name in the app's URLs -> 127.0.0.1, given to the test
JVM as jdk.net.hosts.file), a server key store (server.p12, one certificate naming every host) for the stand-in's TLS
on 127.0.0.1:443, and a trust store holding that certificate (trust.p12, given as javax.net.ssl.trustStore).
Nothing here is committed; it is made anew on each machine.
usage: stub_network.py <target dir> [loopback address, default 127.0.0.1]
"""
import os, subprocess, sys

HOSTS = ['api.backend.example', 'fcm.googleapis.com', 'vision.googleapis.com', 'files.example',
         'images-bucket.example', 'images.example', 'images.petapp.example', 'images.petstore.example',
         'media-bucket.example', 'media-storage.example', 'media.example', 'pet-images.example',
         'pet-storage.example', 'storage.example', 'www.app-site.example', 'www.appsite.example']
PASSWORD = 'stand-in'

out = os.path.join(sys.argv[1], 'stub-network')
address = sys.argv[2] if len(sys.argv) > 2 else '127.0.0.1'
os.makedirs(out, exist_ok=True)
with open(os.path.join(out, 'hosts'), 'w') as f:
    f.write('127.0.0.1 localhost\n' + ''.join('%s %s\n' % (address, h) for h in HOSTS))

server, trust, cert = (os.path.join(out, n) for n in ('server.p12', 'trust.p12', 'server.crt'))
if not os.path.exists(trust):
    for path in (server, trust, cert):
        if os.path.exists(path):
            os.remove(path)
    common = ['-storetype', 'PKCS12', '-storepass', PASSWORD]
    subprocess.run(['keytool', '-genkeypair', '-alias', 'stand-in', '-keyalg', 'RSA', '-keysize', '2048',
                    '-validity', '3650', '-dname', 'CN=api.backend.example', '-ext',
                    'SAN=' + ','.join(['dns:localhost'] + ['dns:' + h for h in HOSTS] + ['ip:127.0.0.1']),
                    '-keystore', server] + common, check=True, capture_output=True)
    subprocess.run(['keytool', '-exportcert', '-alias', 'stand-in', '-keystore', server, '-file', cert] + common,
                   check=True, capture_output=True)
    subprocess.run(['keytool', '-importcert', '-noprompt', '-alias', 'stand-in', '-file', cert, '-keystore', trust]
                   + common, check=True, capture_output=True)
